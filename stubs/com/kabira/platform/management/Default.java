// Stands in for the host's annotation that gives a parameter's default value.
package com.kabira.platform.management;

public @interface Default
{
  String value();
}

// Stands in for the host's annotation that names a management command's parameter.
package com.kabira.platform.management;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Parameter
{
  String name();
  String description();
  boolean required();
  Default defaultValue() default @Default("");
}

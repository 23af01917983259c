// Stands in for the host's enum of managed entities.
package com.kabira.platform.management;

public enum ManagedEntity
{
  DYNAMIC_VARIABLES
}

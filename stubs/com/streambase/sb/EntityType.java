// Stands in for the engine's enum of entity types.
package com.streambase.sb;

public enum EntityType
{
  DYNVAR
}

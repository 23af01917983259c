// Stands in for the host's component notifier, whose hooks the host calls around configuration.
package com.kabira.platform.component;

public abstract class Notifier
{
  protected void preConfigurationInitialize()
  {}

  protected void postConfigurationTerminate()
  {}
}

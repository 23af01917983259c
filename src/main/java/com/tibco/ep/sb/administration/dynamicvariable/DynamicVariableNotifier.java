package com.tibco.ep.sb.administration.dynamicvariable;

import com.kabira.platform.component.Notifier;
import com.kabira.platform.management.Target;

/**
 * Registers and unregisters the dynvar management target as configuration is applied and removed.
 */
public class DynamicVariableNotifier
  extends Notifier
{
  /**
   * Package-level visibility.
   */
  DynamicVariableNotifier()
  {}

  /**
   * Hook that runs before transitioning from not configured
   * to configured.
   *
   * Use this method to register the {@link DynamicVariableTarget} with the
   * management framework.
   */
  @Override
    protected void preConfigurationInitialize()
  {
    Target.register(DynamicVariableTarget.class);
  }

  /**
   * Hook that runs after transitioning from configured
   * to not configured.
   *
   * Use this method to unregister the {@link DynamicVariableTarget} with the
   * management framework.
   */
  @Override
    protected void postConfigurationTerminate()
  {
    // Unregisters by name, so this string must match the name in the @ManagementTarget annotation
    // on DynamicVariableTarget.
    Target.unregister("dynvar");
  }
}

/*
 * Provides the "dynvar" management commands for reading and changing dynamic variables. Both
 * commands ask Engine.findTargets for DYNVAR entities that match the engine and path filters, and
 * an empty filter stands for all engines or all paths. get declares four string columns before it
 * adds one row per match. set writes the new value into each match and pushes it through
 * Engine.setDynamicVariable. A TargetException reports commandFailed and returns early, so
 * commandComplete is reported only on success.
 */
package com.tibco.ep.sb.administration.dynamicvariable;

import com.kabira.platform.management.ColumnInfo;
import com.kabira.platform.management.Command;
import com.kabira.platform.management.Default;
import com.kabira.platform.management.ManagedEntity;
import com.kabira.platform.management.ManagementTarget;
import com.kabira.platform.management.Parameter;
import com.streambase.sb.EntityType;
import com.tibco.ep.dtm.management.ColumnType;
import com.tibco.ep.sb.administration.common.BaseTarget;
import com.tibco.ep.sb.administration.common.DynamicVariableResult;
import com.tibco.ep.sb.administration.common.Engine;
import com.tibco.ep.sb.administration.common.Result;
import com.tibco.ep.sb.administration.common.TargetException;

import java.util.ArrayList;
import java.util.List;

/**
 * Management target for dynamic variables.
 */
@ManagementTarget(name = "dynvar",
                  description = "Manage dynamic variables",
                  managedEntities={ManagedEntity.DYNAMIC_VARIABLES})
public class DynamicVariableTarget
  extends BaseTarget
{
  // These are the column headings of the get output, and the row values must follow this order.
  static final String COLUMN_ENGINE = "Engine";
  static final String COLUMN_PATH = "Path";
  static final String COLUMN_CURRENT_VALUE = "Current value";
  static final String COLUMN_VALUE_TYPE = "Value type";

  @Command(description = "Get dynamic variables")
  public void get(@Parameter(name = "engine",
                             description = "Engine name to target the command. " + "If unset, default is all engines.",
                             required = false, defaultValue = @Default("")) String engine,
                  @Parameter(name = "path",
                             description = "Container, module and dynamic variable path" + 
                                           " to target the command.  If unset, default is " +
                                           "all paths.",
                             required = false, defaultValue = @Default("")) String path)
    {
    // One builder is reused for all four columns, so each later column is preceded by reset() to
    // keep earlier settings from carrying over.
    ColumnInfo.Builder builder = new ColumnInfo.Builder();
    List<ColumnInfo> columns = new ArrayList<ColumnInfo>();
    // Engine and Path are the only columns tied to a unique-identifier parameter, named the same
    // as the command's engine and path parameters.
    columns.add(builder.withName(COLUMN_ENGINE)
                       .withType(ColumnType.STRING)
                       .withUniqueIdentifierParameter("engine")
                       .build());

    builder.reset();
    columns.add(builder.withName(COLUMN_PATH)
                       .withType(ColumnType.STRING)
                       .withUniqueIdentifierParameter("path")
                       .build());

    builder.reset();
    columns.add(builder.withName(COLUMN_CURRENT_VALUE)
                       .withType(ColumnType.STRING)
                       .build());

    builder.reset();
    columns.add(builder.withName(COLUMN_VALUE_TYPE)
                       .withType(ColumnType.STRING)
                       .build());


    // Call before we attempt to add rows
    setColumns(columns);
    try
      {
      // The filters are passed through unchanged, so empty strings for both engine and path list
      // every dynamic variable.
      for (Result result : Engine.findTargets(engine, path, EntityType.DYNVAR))
        {
        // The assert runs only with assertions enabled, and otherwise a result of another type
        // fails at the cast with a ClassCastException.
        assert result instanceof DynamicVariableResult : result.toString();
        DynamicVariableResult dynamicVariableResult = (DynamicVariableResult) result;
        List<String> data = new ArrayList<String>();
        data.add(dynamicVariableResult.engineName);
        // The Path column joins the container and entity names with a dot; for example, container
        // "c1" and entity "M.v" give "c1.M.v".
        data.add(dynamicVariableResult.containerName + "." + dynamicVariableResult.entityName);
        data.add(dynamicVariableResult.currentValue);
        data.add(dynamicVariableResult.valueType.getType());
        addRow(data.toArray(new String[0]));
        }
      }
    catch (TargetException e)
      {
      // The method returns here so that commandComplete is not also reported after the failure.
      commandFailed(e.getMessage());
      return;
      }

    commandComplete();
    }

  @Command(description = "Set dynamic variable")
  public void set(@Parameter(name = "engine",
                             description = "Engine name to target the command. " + "If unset, default is all engines.",
                             required = false, defaultValue = @Default("")) String engine,
                  @Parameter(name = "path",
                             description = "Container, module and dynamic variable path to target the command.",
                             required = true) String path,
                  @Parameter(name = "value", description = "Set dynamic variable to this value",
                             required = true) String value)
    {
    try
      {
      for (Result result : Engine.findTargets(engine, path, EntityType.DYNVAR))
        {
        assert result instanceof DynamicVariableResult : result.toString();
        DynamicVariableResult dynamicVariableResult = (DynamicVariableResult) result;
        // Matches are updated one at a time, so if a later call throws, the earlier matches keep
        // the new value.
        dynamicVariableResult.currentValue = value;
        Engine.setDynamicVariable(engine, result);
        }
      }
    catch (TargetException e)
      {
      commandFailed(e.getMessage());
      return;
      }

    // This is reached when every match was set, which includes the case where the filters matched
    // nothing.
    commandComplete();
    }
}

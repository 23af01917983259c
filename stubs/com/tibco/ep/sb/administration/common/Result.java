// Stands in for the administration library's result of finding an entity on an engine.
package com.tibco.ep.sb.administration.common;

public abstract class Result
{}

/*
 * Holds a single description string, empty by default, wrapped in a struct type.
 */
package norvora.cpm.facade.struct;

public final class ContextDescriptionDetails extends norvora.util.type.struct.Struct<ContextDescriptionDetails>{

  public String description = "";

  private static final long serialVersionUID=-1726826593L;

} // struct ContextDescriptionDetails

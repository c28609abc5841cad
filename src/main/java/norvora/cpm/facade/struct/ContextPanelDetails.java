package norvora.cpm.facade.struct;

/**
 * For collecting compartment details.
 * 
 */
public final class ContextPanelDetails extends norvora.util.type.struct.Struct<ContextPanelDetails>{

  /** The encapsulated compartment details. */
  public String xmlPanelData = "";

  /** The name. */
  public String name = "";

  /** Clients details. */
  public String clients = "";

  /**
   * Fixed serialization version; keep unchanged.
   */
  private static final long serialVersionUID=-226424645L;

} // struct ContextPanelDetails

package norvora.cpm.facade.struct;

/**
 * Provider offering service tabbed list.
 */
public final class ProviderOfferingTabbedList
  extends norvora.util.type.struct.Struct<ProviderOfferingTabbedList>  {
  /**
   * Tabbed list.
   */
  public String tabbedList = "";

  /**
   * This value is shared with other classes, which is harmless because serialization compares it
   * only within one class.
   */
  private static final long serialVersionUID = -1726826593L;

}

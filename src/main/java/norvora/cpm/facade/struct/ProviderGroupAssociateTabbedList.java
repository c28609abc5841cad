/*
 * Carries one tab-list string; tabbedList starts as an empty string rather than null.
 */
package norvora.cpm.facade.struct;

public final class ProviderGroupAssociateTabbedList extends
  norvora.util.type.struct.Struct<ProviderGroupAssociateTabbedList>
 {
  public String tabbedList = "";

  private static final long serialVersionUID = -1726826593;

  public ProviderGroupAssociateTabbedList() {
  }
}

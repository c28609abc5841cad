/*
 * Holds a page description, a concern role ID and a contact log list. The list object is created
 * in the constructor, so a fresh instance has it non-null.
 */
package norvora.cpm.facade.struct;

import norvora.core.sl.entity.struct.ContactLogListDtlsList;

public final class ProviderIncidentContactLogDetailsList extends
  norvora.util.type.struct.Struct<ProviderIncidentContactLogDetailsList>
 {
  public String pageDescription = "";

  public long concernRoleID = 0;

  public ContactLogListDtlsList dtlsList;

  private static final long serialVersionUID = -2013208117;

  public ProviderIncidentContactLogDetailsList() {
    dtlsList = new ContactLogListDtlsList();
  }
}

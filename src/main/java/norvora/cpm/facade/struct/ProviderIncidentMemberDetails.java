/*
 * Identifies one provider member for an incident by member ID, name and concern role ID; the IDs
 * are zero until set.
 */
package norvora.cpm.facade.struct;

public final class ProviderIncidentMemberDetails extends
  norvora.util.type.struct.Struct<ProviderIncidentMemberDetails>
 {
  public long providerMemberID = 0;

  public String providerMemberName = "";

  public long concernRoleID = 0;

  private static final long serialVersionUID = -359344305;

  public ProviderIncidentMemberDetails() {
  }
}

/*
 * Input for saving the sharing page: the wizard state ID and the selected member IDs held as one
 * string.
 */
package norvora.servicedelivery.facade.struct;

public final class SetSharingPageKey
  extends norvora.util.type.struct.Struct<SetSharingPageKey> {

  public long wizardStateID = 0L;

  public String mdtMemberIDs = "";

  private static final long serialVersionUID = 137040931L;

}

package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Party details
 */
public final class PartyDetails extends Struct<PartyDetails> {

  /**
   * Party concern role ID.
   */
  public long partyConcernRoleID = 0L;

  /**
   * Party name.
   */
  public String partyName = "";

  /**
   * Fields default to zero and an empty string, never null.
   */
  private static final long serialVersionUID = 137040931L;

}

package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure for a person
 */
public final class PersonKey extends Struct<PersonKey> {

  /**
   * The providerPartyID
   */
  public long providerPartyID = 0;

  /**
   * The versionNo
   */
  public int versionNo = 0;

  /**
   * The concernRoleID of the person
   */
  public long concernRoleID = 0;

  /**
   * This key carries both a providerPartyID and a concernRoleID, so callers must choose which ID
   * they fill; each starts at zero.
   */
  private final static long serialVersionUID = 1702579741L;

}

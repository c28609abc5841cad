package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an organisation unit record.
 */
public final class OrganisationUnitDtls extends Struct<OrganisationUnitDtls> {

  /**
   * The organisation unit ID.
   */
  public long organisationUnitID;

  /**
   * The name.
   */
  public String name;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  private static final long serialVersionUID = 876964478L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public OrganisationUnitDtls() {

    organisationUnitID = 0L;
    // Name and status start empty rather than null; the long and int fields would be zero even
    // without these lines.
    name = "";
    recordStatus = "";
    versionNo = 0;
  }

}

package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key generated for dynamic queries on: CERTIFICATIONTYPE.
 */
public final class searchByCategoryTypeIssuerKey extends Struct<searchByCategoryTypeIssuerKey> {

  /**
   * Corresponds to CERTIFICATIONTYPEID.COL field in [table
   * .]CERTIFICATIONTYPE.
   */
  public String certificationType = "";
  /**
   * Corresponds to CATEGORY.COL field in [table .]CERTIFICATIONTYPE.
   */
  public String category = "";
  /**
   * Corresponds to EXTERNALISSUER.COL field in [table
   * .]CERTIFICATIONTYPE.
   */
  public String externalIssuer = "";
  /**
   * Corresponds to ORGANISATIONUNITID.COL field in [table
   * .]CERTIFICATIONTYPE.
   */
  public long organisationUnitID = 0L;
  /**
   * Corresponds to ISSUEDBYAGENCYIND.COL field in [table
   * .]CERTIFICATIONTYPE.
   */
  public boolean issuedByAgencyInd = false;
  /**
   * Flag controls the query whether to include externalIssuer as a search
   * criteria
   */
  public boolean searchByexternalIssuer = false;
  /**
   * Flag controls the query whether to include organisationUnitID as search
   * criteria
   */
  public boolean searchByorganisationUnitID = false;
 
  /**
   * Fixed serialization ID. The two searchBy flags default to false, so externalIssuer and
   * organisationUnitID are left out of the search unless a caller sets them.
   */
  private static final long serialVersionUID = 95153746L;

}

/*
 * Pairs a gang affiliation ID with a characteristic ID, plus a text value and version number, all
 * starting at 0 or the empty string rather than null.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class GangAffiliationCharacteristicDtls
  extends
    Struct<GangAffiliationCharacteristicDtls> {

  public long gangAffiliationID = 0L;
  public long characteristicID = 0L;
  public String gangAffiliation = "";
  public int versionNo = 0;

  private static final long serialVersionUID = 2111313591L;

}

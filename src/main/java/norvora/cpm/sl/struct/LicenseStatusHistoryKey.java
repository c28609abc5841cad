package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * LicenseStatusHistoryKey" is a structure used with the LicenseStatusHistory entity and holds
 * the keys that uniquely identify an entity.
 *
 */

public final class LicenseStatusHistoryKey
  extends Struct<LicenseStatusHistoryKey> {

  // ___________________________________________________________________________
  // Unique Identifier
  public long licenseStatusHistoryID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}

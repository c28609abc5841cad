package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Index on LicenseStatusHistory's LicenseID foreign key
 *
 *
 */

public final class LicenseStatusHistoryIndexStruct1
  extends Struct<LicenseStatusHistoryIndexStruct1> {

  // ___________________________________________________________________________
  //License Id foreign key
  public long licenseID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}

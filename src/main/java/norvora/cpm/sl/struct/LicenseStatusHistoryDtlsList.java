package norvora.cpm.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * LicenseStatusHistoryDtlsList" represents a list of structures used with
 * the LicenseStatusHistory entity and holds the details of a logical grouping of data elements
 * related to LicenseStatusHistory
 */
public final class LicenseStatusHistoryDtlsList
  extends Struct<LicenseStatusHistoryDtlsList> {

  // ___________________________________________________________________________
  /**
   * "List of LicenseStatusHistory details". */
  public final ValueList<LicenseStatusHistoryDtls> dtls =
    new ValueList<LicenseStatusHistoryDtls>(LicenseStatusHistoryDtls.class);

  // ___________________________________________________________________________
  private static final long serialVersionUID = -1743602429L;

}

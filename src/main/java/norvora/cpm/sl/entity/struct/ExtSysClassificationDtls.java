package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * details for ExtSysClassification Entity
 */
public final class ExtSysClassificationDtls extends Struct<ExtSysClassificationDtls> {

  // Attributes

  public ExtSysClassificationDtls(){
    // The name text is held by ID in nameTextID, not as text. versionNo starts at zero and must be
    // carried over on modify.
    extSysClassificationID = 0;
    systemName = "";
    code = "";
    nameTextID = 0;
    versionNo = 0;
  }

  /**
   * Ext Sys Classification ID
   */
  public long extSysClassificationID;

  /**
   * System Name eg: NCSC
   */
  public String systemName;

  /**
   * Id for this Classification in the given system.
   */
  public String code;

  /**
   * id for name in TXNOS
   */
  public long nameTextID;

  /**
   * to resolve the contention between multiple users
   */
  public int versionNo;

  /**
   * This is the same value used by ExtSysClassifnElementDtls.
   */
  private final static long serialVersionUID = 819771230;
}

package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details for ExtSysClassifnElement Entity
 */
public final class ExtSysClassifnElementDtls extends Struct<ExtSysClassifnElementDtls> {

  // Attributes

  public ExtSysClassifnElementDtls(){
    // The XML is held as a plain string that starts empty. taxonomyVersionID starts at zero until
    // linked.
    extSysClassifnElementID = 0;
    code = "";
    extSysClassificationXML = "";
    taxonomyVersionID = 0;
    // Starts at zero. Carry it over unchanged when modifying a record.
    versionNo = 0;
  }

  /**
   * unique Id
   */
  public long extSysClassifnElementID;

  /**
   * Unique Id for each Node of XML
   */
  public String code;

  /**
   * XML string
   */
  public String extSysClassificationXML;

  /**
   * Foreign key to version of the TX
   */
  public long taxonomyVersionID;

  /**
   * to resolve the contention between multiple users
   */
  public int versionNo;

  /**
   * This is the same value used by ExtSysClassificationDtls.
   */
  private final static long serialVersionUID = 819771230;
}

package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/*
 * Key for the "default" index of the ProviderRosterLineItem table.
 */
public final class PRLIRefKey extends Struct<PRLIRefKey> {

  /** Reference number for the PRLI record */
  public String rliID;

  /**
   * Unlike the numeric keys, this key uses the string reference rliID, which starts empty.
   */
  public PRLIRefKey() {

    rliID = "";
  }
  
  private static final long serialVersionUID = -1726826593L;

}

package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for Related Service Group Selection.
 */
public final class RelatedServiceGroupKey extends Struct<RelatedServiceGroupKey> {
  
  /**
   * Both numbers start at zero and the nested group key is created, so a key that has not been set
   * names no parent group.
   */
  public RelatedServiceGroupKey()  {
    
    this.parentServiceGroupID = 0L;
    this.versionNo = 0;
    this.serviceGroupKey = new norvora.cpm.sl.struct.ServiceGroupKey();
  }
  
  
  
  /**
   * Parent Service Group ID.
   */
  public long parentServiceGroupID;
  
  /**
   * Version No.
   */
  public int versionNo;
  
  /**
   * Written with its full package name so this key type cannot be mixed up with another class of
   * the same simple name.
   */
  public norvora.cpm.sl.struct.ServiceGroupKey serviceGroupKey;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 1390851292L;
} //end class RelatedServiceGroupKey

package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key containing a record status.
 */
public final class RecordStatusKey extends Struct<RecordStatusKey> {
  
  /**
   * The status starts empty, so a key that has not been set selects no particular record status.
   */
  public RecordStatusKey()  {
    
    this.recordStatus = "";
  }
  
  
  
  /**
   * The record status.
   */
  public String recordStatus;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -1726826593L;
} //end class RecordStatusKey

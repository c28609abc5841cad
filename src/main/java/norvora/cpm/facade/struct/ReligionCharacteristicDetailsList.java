package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Details struct for the Religion code information.
 */
public final class ReligionCharacteristicDetailsList extends Struct<ReligionCharacteristicDetailsList> {
  
  /**
   * The list field is final and created here, so it is never null and its entries are added to
   * this one list.
   */
  public ReligionCharacteristicDetailsList()  {
    
    this.religionDetailsList = new ValueList<ReligionCharacteristicDetails>(ReligionCharacteristicDetails.class);
  }
  
  
  
  /**
   * Religion Characteristic Details List
   */
  public final ValueList<ReligionCharacteristicDetails> religionDetailsList;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 1441736857L;
} //end class ReligionCharacteristicDetailsList

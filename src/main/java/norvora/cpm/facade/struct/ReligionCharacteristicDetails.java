package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Religion Characteristic Details
 */
public final class ReligionCharacteristicDetails extends Struct<ReligionCharacteristicDetails> {
  
  /**
   * The code and the description both start empty until a religion entry is filled in.
   */
  public ReligionCharacteristicDetails()  {
    
    this.religionCode = "";
    this.religionDescription = "";
  }
  
  
  
  /**
   * Religion Code
   */
  public String religionCode;
  
  /**
   * Religion Description
   */
  public String religionDescription;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -552084634L;
} //end class ReligionCharacteristicDetails

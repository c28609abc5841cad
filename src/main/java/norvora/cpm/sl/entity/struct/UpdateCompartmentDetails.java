package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details structure.
 */
public final class UpdateCompartmentDetails extends
  Struct<UpdateCompartmentDetails> {

  /**
   * The name and both dates start empty or at Date.kZeroDate when unset.
   */
  public String name = "";

  public Date startDate = Date.kZeroDate;

  public Date endDate = Date.kZeroDate;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = 282629706L;
}

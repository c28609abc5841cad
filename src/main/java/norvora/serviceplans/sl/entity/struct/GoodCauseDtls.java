package norvora.serviceplans.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a good cause record.
 */
public final class GoodCauseDtls extends Struct<GoodCauseDtls> {

  /**
   * The good cause ID.
   */
  public long goodCauseID;

  /**
   * The date created.
   */
  public Date dateCreated;

  /**
   * The name.
   */
  public String name;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * Part of the serialized form: changing it stops earlier serialized instances from
   * deserializing.
   */
  private static final long serialVersionUID = 983488836L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public GoodCauseDtls() {

    goodCauseID = 0L;
    // A new instance holds no null field.
    dateCreated = Date.kZeroDate;
    name = "";
    recordStatus = "";
  }

}

package norvora.serviceplans.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of an outcome record.
 */
public final class OutcomeDtls extends Struct<OutcomeDtls> {

  /**
   * The outcome ID.
   */
  public long outcomeID;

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
  private static final long serialVersionUID = 1003589674L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public OutcomeDtls() {

    outcomeID = 0L;
    // A new instance holds no null field.
    dateCreated = Date.kZeroDate;
    name = "";
    recordStatus = "";
  }

}

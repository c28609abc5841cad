/*
 * Holds one compartment row as public mutable fields with zero, empty or zero-date defaults;
 * CompartmentDtlsList carries a list of these records.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.DateTime;

/**
 *
 * Compartment details
 */
public final class CompartmentDtls extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CompartmentDtls> {

  // Value members for CompartmentDtls
  public long compartmentID = 0L;
  public long providerConcernRoleID = 0L;
  public String name = "";
  public String description = "";
  /**
   * Created and closed each have a Date and a DateTime field that are not linked, so setting one
   * leaves its partner at the zero constant.
   */
  public Date dateCreated = norvora.util.type.Date.kZeroDate;
  public Date dateClosed = norvora.util.type.Date.kZeroDate;
  public String recordStatus = "";
  public long parentCompartmentID = 0L;
  public String comments = "";
  public DateTime dateTimeCreated = norvora.util.type.DateTime.kZeroDateTime;
  public DateTime dateTimeClosed = norvora.util.type.DateTime.kZeroDateTime;
  public int versionNo = 0;

  // Serializable
  private static final long serialVersionUID = 1032421688L;

}

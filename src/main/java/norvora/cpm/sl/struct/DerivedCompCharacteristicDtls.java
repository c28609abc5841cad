package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of from which a record can be inserted or modified.
 */
public final class DerivedCompCharacteristicDtls
  extends Struct<DerivedCompCharacteristicDtls> {

  // ___________________________________________________________________________
  /** Primary key. */
  public long derivedCompCharacteristicID = 0;

  // ___________________________________________________________________________
  /** Compartment ID. */
  public long compartmentID = 0;

  // ___________________________________________________________________________
  /** Relation ID. */
  public long relatedID = 0;

  // ___________________________________________________________________________
  /** Relation type. */
  public String relatedType = "";

  // ___________________________________________________________________________
  /** Characteristic type. */
  public String typeCode = "";

  // ___________________________________________________________________________
  /** Characteristic category. */
  public String characteristicCategory = "";

  // ___________________________________________________________________________
  /** Characteristic value. */
  public double value = 0.0;

  // ___________________________________________________________________________
  /** Characteristic code. */
  public String characteristicCode = "";

  // ___________________________________________________________________________
  /** Record status. */
  public String recordStatus = "";

  // ___________________________________________________________________________
  /** Version number. */
  public int versionNo = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 622564359L;

}

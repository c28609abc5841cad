package norvora.cpm.eua.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search for request or service invoice requests by their reference number
 */
public final class ReferenceNumber extends Struct<ReferenceNumber> {

  /**
   * Defaults to the empty string rather than null, so callers can compare it without a null check.
   */
  public String referenceNumber;

  private final static long serialVersionUID = -1726826593L;

  /**
   * Initialises pojo structure with default values. Primitive types are
   * initialised to zero, dynamic types are initialised to empty values and
   * elementary values are initialised to their default values if they have one.
   */
  public ReferenceNumber() {
    super();

    this.referenceNumber = "";
  }
}

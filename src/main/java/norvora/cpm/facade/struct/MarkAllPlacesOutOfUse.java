package norvora.cpm.facade.struct;

/**
 * Holds the compartment ID and reason for marking places out of use; both default to zero and
 * empty.
 */
public final class MarkAllPlacesOutOfUse extends norvora.util.type.struct.Struct<MarkAllPlacesOutOfUse> {

  /**
   * indicates the compartment to be out of use
   */
  public long compartmentID = 0L;

  /**
   * indicates the reason for out of use of the compartment
   */
  public String reason = "";
  /**
   * Fixed serialization ID; changing it breaks deserialization of earlier serialized instances.
   */
  private static final long serialVersionUID = 137040931L;
}

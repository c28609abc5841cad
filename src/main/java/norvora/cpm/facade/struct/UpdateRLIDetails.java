package norvora.cpm.facade.struct;

/**
 * Details related to updating a rate list item.
 */
public final class UpdateRLIDetails extends
  norvora.util.type.struct.Struct <UpdateRLIDetails>{

  /**
   * Indicates whether other necessary rows need to be deleted.
   */
  public boolean deleteRowsInd = false;

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -1970960280L;
}

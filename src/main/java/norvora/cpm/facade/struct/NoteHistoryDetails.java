package norvora.cpm.facade.struct;

/**
 * Holds the combined note history text in one string, empty by default.
 */
public final class NoteHistoryDetails extends norvora.util.type.struct.Struct<NoteHistoryDetails> {

  /**
   * This will hold the complete note History details i.e. the Status Change
   * and the NoteHistory together
   */
  public String noteHistory = "";
  /**
   * Fixed serialization ID; changing it breaks older serialized instances.
   */
  private static final long serialVersionUID = -1726826593L;
}

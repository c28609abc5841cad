/*
 * Carries a file's contents and its name; a new instance starts with the kEmptyBlob constant and
 * an empty name rather than null.
 */
package norvora.cpm.sl.struct;

public final class PaperRosterDocumentDetails extends norvora.util.type.struct.Struct<PaperRosterDocumentDetails> {
  public norvora.util.type.Blob fileData;
  public String fileName;

  public PaperRosterDocumentDetails() {
    super();
    fileData = (norvora.util.type.Blob.kEmptyBlob);
    fileName="";
  }

  private static final long serialVersionUID = -1120500671L;

}

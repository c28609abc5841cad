/*
 * Single-field key holding a paper roster document type as a String, which starts empty rather
 * than null.
 */
package norvora.cpm.sl.struct;

public final class PaperRosterDocumentKey extends norvora.util.type.struct.Struct<PaperRosterDocumentKey> {
  public String paperRosterDocumentType;

  public PaperRosterDocumentKey() {
    super();
    paperRosterDocumentType="";
  }

  private static final long serialVersionUID = -1726826593L;

}

package norvora.cpm.sl.struct;

import norvora.util.type.Blob;
import norvora.util.type.struct.Struct;

/**
 * The details which contains the Document created by the Client.
 */
public final class HomeStudyDocumentData
  extends Struct<HomeStudyDocumentData> {

  // ___________________________________________________________________________
  /**
   * The blob data of the home study document.
   */
  public Blob documentData = Blob.kEmptyBlob;

  // ___________________________________________________________________________
  /**
   * The data version number for concurrency control.
   */
  public int documentDataVersionNo = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 508514957L;

}

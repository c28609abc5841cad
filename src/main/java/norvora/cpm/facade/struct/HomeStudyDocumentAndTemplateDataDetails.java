/*
 * Pairs template content held as a Blob, which starts as Blob.kEmptyBlob, with the
 * HomeStudyDocumentData for a document.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.HomeStudyDocumentData;
import norvora.util.type.Blob;
import norvora.util.type.struct.Struct;

public final class HomeStudyDocumentAndTemplateDataDetails extends Struct<HomeStudyDocumentAndTemplateDataDetails> {

  private static final long serialVersionUID = -449152545L;

  public Blob templateData = Blob.kEmptyBlob;

  public HomeStudyDocumentData documentData = new HomeStudyDocumentData();

}

package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The document of a pro-forma communication, kept with it: the template it was made with and
 * the data set filled into the template, so that the same document can be made again.
 */
public final class CommunicationDocumentContentDtls extends
  Struct<CommunicationDocumentContentDtls> {

  /** The communication the document belongs to. */
  public long communicationID = 0L;

  /** The template's ID. */
  public long templateID = 0L;

  /** The template's version. */
  public int templateVersion = 0;

  /** The template's locale. */
  public String localeIdentifier = "";

  /** The data set filled into the template, as XML. */
  public String documentData = "";

  /**
   * Fixed serialization ID: data serialized with this value stays readable only while the ID is
   * kept, so change it only when the field layout changes incompatibly.
   */
  private static final long serialVersionUID = 1630514887L;
}

package norvora.cpm.facade.struct;

/**
 * Result of a translation import, with a new translation flag and any informational messages
 * produced.
 */
public final class ImportTranslationInformationDetails
  extends norvora.util.type.struct.Struct<ImportTranslationInformationDetails> {

  /** The new translation indicator. */
  public boolean isNewTranslation = false;

  /** The informational message details list. */
  public InformationalMessageList informationalMessageDetailsList =
    new InformationalMessageList();

  private static final long serialVersionUID = -289206443L;
}

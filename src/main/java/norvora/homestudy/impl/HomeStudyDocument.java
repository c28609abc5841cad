package norvora.homestudy.impl;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;

/**
 * A document of a home study (a report, a form ...), made from a template and stored as an
 * attachment. The modules bind the dispatchers of its events; the listeners of an event are bound
 * in a set of its events interface.
 */
public interface HomeStudyDocument extends StandardEntity {

  /**
   * Interface to allow interception into the insertion of a home study document.
   */
  public interface HomeStudyDocumentInsertEvents {

    /**
     * Executes business logic before the insertion.
     *
     * @param homeStudyDocument the home study document
     * @throws InformationalException when the insertion must fail
     */
    public void preInsert(HomeStudyDocument homeStudyDocument) throws InformationalException;

    /**
     * Executes business logic after the insertion.
     *
     * @param homeStudyDocument the home study document
     * @throws InformationalException when the insertion must fail
     */
    public void postInsert(HomeStudyDocument homeStudyDocument) throws InformationalException;
  }

  /**
   * Interface to allow interception into the modification of a home study document.
   */
  public interface HomeStudyDocumentModifyEvents {

    /**
     * Executes business logic before the modification.
     *
     * @param homeStudyDocument the home study document
     * @param versionNo the version number the caller read
     * @throws InformationalException when the modification must fail
     */
    public void preModify(HomeStudyDocument homeStudyDocument,
      int versionNo) throws InformationalException;

    /**
     * Executes business logic after the modification.
     *
     * @param homeStudyDocument the home study document
     * @param versionNo the version number the caller read
     * @throws InformationalException when the modification must fail
     */
    public void postModify(HomeStudyDocument homeStudyDocument,
      int versionNo) throws InformationalException;
  }

  /**
   * Interface to allow interception into the cancellation of a home study document.
   */
  public interface HomeStudyDocumentCancelEvents {

    /**
     * Executes business logic before the cancellation.
     *
     * @param homeStudyDocument the home study document
     * @param versionNo the version number the caller read
     * @throws InformationalException when the cancellation must fail
     */
    public void preCancel(HomeStudyDocument homeStudyDocument,
      int versionNo) throws InformationalException;

    /**
     * Executes business logic after the cancellation.
     *
     * @param homeStudyDocument the home study document
     * @param versionNo the version number the caller read
     * @throws InformationalException when the cancellation must fail
     */
    public void postCancel(HomeStudyDocument homeStudyDocument,
      int versionNo) throws InformationalException;
  }

  /**
   * Interface to allow interception into the reading of the template data of a home study document.
   */
  public interface HomeStudyDocumentGetTemplateDataEvents {
  }

  /**
   * Interface to allow interception into the reading of the template name of a home study document.
   */
  public interface HomeStudyDocumentGetDocumentTemplateNameEvents {
  }

  /**
   * Interface to allow interception into the reading of the attachment data of a home study
   * document.
   */
  public interface HomeStudyDocumentGetAttachmentDataEvents {
  }

  /**
   * Interface to allow interception into the modification of the attachment data of a home study
   * document.
   */
  public interface HomeStudyDocumentModifyAttachmentDataEvents {
  }
}

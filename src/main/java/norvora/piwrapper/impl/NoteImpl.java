package norvora.piwrapper.impl;

import norvora.codetable.impl.NOTEPRIORITYEntry;
import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.core.sl.entity.struct.NoteDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * A note: a text with a subject, a priority and a sensitivity, recorded on a record, a row of the
 * Note table.
 */
public class NoteImpl extends SingleTableEntityImpl<NoteDtls> implements Note {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected NoteImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getSubject() {

    // The subject is held in the subjectText field.
    return getDtls().subjectText;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getNotesText() {

    return getDtls().notesText;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public NOTEPRIORITYEntry getPriority() {

    // The priority is stored as a code and turned into its entry on each call. No entry is cached
    // on the note.
    return NOTEPRIORITYEntry.get(getDtls().priorityCode);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SENSITIVITYEntry getSensitivity() {

    // Like the priority, the sensitivity is kept only as a code and looked up on each call.
    return SENSITIVITYEntry.get(getDtls().sensitivityCode);
  }
}

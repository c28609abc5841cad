package norvora.piwrapper.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.NOTEPRIORITYEntry;
import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.util.persistence.StandardEntity;

/**
 * A note: a text with a subject, a priority and a sensitivity, recorded on a record.
 */
@ImplementedBy(NoteImpl.class)
public interface Note extends StandardEntity {

  /**
   * The subject of the note.
   *
   * @return the subject of the note
   */
  public String getSubject();

  /**
   * The text of the note.
   *
   * @return the text of the note
   */
  public String getNotesText();

  /**
   * The priority of the note.
   *
   * @return the priority of the note
   */
  public NOTEPRIORITYEntry getPriority();

  /**
   * The sensitivity of the note.
   *
   * @return the sensitivity of the note
   */
  public SENSITIVITYEntry getSensitivity();
}

package norvora.piwrapper.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for the Note records.
 */
@ImplementedBy(NoteDAOImpl.class)
public interface NoteDAO extends StandardDAO<Note> {
}

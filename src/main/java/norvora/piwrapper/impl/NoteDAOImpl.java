package norvora.piwrapper.impl;

import com.google.inject.Singleton;

import norvora.core.sl.entity.struct.NoteDtls;
import norvora.piwrapper.entity.impl.NoteAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing Note objects persisted in the database with the entity
 * manager.
 */
@Singleton
public class NoteDAOImpl extends StandardDAOImpl<Note, NoteDtls> implements NoteDAO {

  /**
   * Shared stateless adapter of the Note table.
   */
  protected static final NoteAdapter adapter = new NoteAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected NoteDAOImpl() {

    // The shared static adapter is passed up, so every instance of this DAO reaches the Note table
    // through the one adapter.
    super(adapter, Note.class);
  }
}

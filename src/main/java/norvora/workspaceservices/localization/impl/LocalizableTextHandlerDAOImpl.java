package norvora.workspaceservices.localization.impl;

import com.google.inject.Singleton;

import norvora.util.persistence.StandardDAOImpl;
import norvora.workspaceservices.localization.struct.LocalizableTextDtls;

/**
 * This DAO class is responsible for managing LocalizableTextHandler objects persisted in the
 * database with the entity manager.
 */
@Singleton
public class LocalizableTextHandlerDAOImpl extends
  StandardDAOImpl<LocalizableTextHandler, LocalizableTextDtls> implements
  LocalizableTextHandlerDAO {

  /**
   * Shared stateless adapter of the LocalizableText table.
   */
  protected static final LocalizableTextAdapter adapter = new LocalizableTextAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected LocalizableTextHandlerDAOImpl() {

    // Rows come back as LocalizableTextHandler, which Guice binds to LocalizableTextImpl, so every
    // text this DAO reads can be written and stored.
    super(adapter, LocalizableTextHandler.class);
  }
}

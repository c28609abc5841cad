package norvora.piwrapper.impl;

/** SKELETON */
public interface NoteDAO {
}

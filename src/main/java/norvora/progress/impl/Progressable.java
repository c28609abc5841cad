package norvora.progress.impl;

/** SKELETON */
public interface Progressable {
}

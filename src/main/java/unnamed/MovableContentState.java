package unnamed;

/** MovableContentState: the slots of a removed movable content kept for a later insert. */
public class MovableContentState {
}

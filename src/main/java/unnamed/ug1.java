package unnamed;

/** MovableContentStateReference: the movable content inserted or removed in a composition. */
public class ug1 {
}

// Stand-in for the value an awaited library callback delivers; its receivers read nothing from it.
package j1;

public final class c_2 {
}

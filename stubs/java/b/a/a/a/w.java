// Stand-in for the billing library's marker type (y's third constructor parameter, always null).
package b.a.a.a;

final class w {
}

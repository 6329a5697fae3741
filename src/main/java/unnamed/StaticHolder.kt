package unnamed

// Holder without members
class StaticHolder private constructor()
